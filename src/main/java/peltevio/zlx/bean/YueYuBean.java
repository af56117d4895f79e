package peltevio.zlx.bean;

/**
 * A phrase in Mandarin (original) and in the dialect (translate).
 */
public class YueYuBean {
    private String original;
    private String translate;

    public String getOriginal() {
        return original;
    }

    public String getTranslate() {
        return translate;
    }
}
