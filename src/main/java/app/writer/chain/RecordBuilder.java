/*
 * Collects the values for a Record in public mutable fields; any field left unset stays null when
 * Record copies it.
 */
package app.writer.chain;

public final class RecordBuilder {
    public Boolean primaryFlag;
    public Integer primaryCount;
    public String primaryValue;
    public PlatformInfo platformInfo;
    public Boolean tertiaryFlag;
    public String tertiaryValue;
    public String extraValue;
    public String detailValue;
    public Boolean secondaryFlag;
    public Integer secondaryCount;
    public String secondaryValue;
}
