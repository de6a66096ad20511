package app.download;

/**
 * One stat record as EventStore stores it: the column values by column name, and the key its text
 * columns are encoded with.
 */
public class SubRecord extends BaseRecord {
    public String encodeKey;
    public String columnB;
    public String columnD;
    public String columnE;
    public String columnF;
    public String columnG;
    public String columnH;
    public String columnI;
    public int columnJ;
    public String columnK;
    public String columnL;
    public String columnM;
    public String columnN;
    public String columnO;
}
