package peltevio.zlx.bean;

/**
 * A user of a province file in assets; headPic names a drawable.
 */
public class UserInfoBean {
    private String nickName;
    private String area;
    private String headPic;
    private String sex;
    private String birthday;
    private String wxCode;

    public String getNickName() {
        return nickName;
    }

    public String getArea() {
        return area;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getWxCode() {
        return wxCode;
    }
}
