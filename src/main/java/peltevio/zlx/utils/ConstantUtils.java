package peltevio.zlx.utils;

public interface ConstantUtils {
    int FIND_CARPORT_LIST = 1;//首页搜车列表
    int PARKING_DETAIL = 2;//停车场详情
    int CARPORT_DETAIL = 3;//车位详情
    int NAVI_FRAGMENT = 4;//导航
    int SEARCH_MAP = 5;
    int PAGER_ROWS = 7;//每页加载几条数据
    int MAX_ITEM_LOAD_MORE = 5;//加载更多 允许最大item显示个数
    String EXIT_APP="exit_app";


    String STATE_LOADING = "zs";//正在加载
    String STATE_SUCCESSED = "peltevio";//加载成功
    /**
     * Null, so test with == or a null check; calling equals on it throws.
     */
    String STATE_FAILED = null;//加载失败

}
