package peltevio.zlx.bean;

import java.util.Collections;
import java.util.List;

/**
 * A Shanghainese phrase (cyj), its reading (db, may be absent) and example sentences (cj).
 */
public class ShhBean {
    private String cyj;
    private String db;
    private List<String> cj;

    public String getCyj() {
        return cyj;
    }

    public String getDb() {
        return db;
    }

    public List<String> getCj() {
        return cj == null ? Collections.<String>emptyList() : cj;
    }
}
