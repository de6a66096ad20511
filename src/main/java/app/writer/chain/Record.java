/*
 * Holds the eleven values collected by a RecordBuilder in final fields. The constructor copies
 * each builder field into the same-named field, so later changes to the builder's fields do not
 * reach a built Record. Boxed Boolean and Integer fields stay null when the builder never set
 * them.
 */
package app.writer.chain;

public final class Record {
    public final String primaryValue;
    public final String secondaryValue;
    public final String tertiaryValue;
    public final String extraValue;
    public final PlatformInfo platformInfo;
    public final String detailValue;
    public final Boolean primaryFlag;
    public final Boolean secondaryFlag;
    public final Boolean tertiaryFlag;
    public final Integer primaryCount;
    public final Integer secondaryCount;

    /**
     * A null builder fails with NullPointerException on the first field read.
     */
    public Record(RecordBuilder recordBuilder) {
        primaryValue = recordBuilder.primaryValue;
        this.secondaryValue = recordBuilder.secondaryValue;
        tertiaryValue = recordBuilder.tertiaryValue;
        extraValue = recordBuilder.extraValue;
        platformInfo = recordBuilder.platformInfo;
        detailValue = recordBuilder.detailValue;
        primaryFlag = recordBuilder.primaryFlag;
        secondaryFlag = recordBuilder.secondaryFlag;
        tertiaryFlag = recordBuilder.tertiaryFlag;
        primaryCount = recordBuilder.primaryCount;
        secondaryCount = recordBuilder.secondaryCount;
    }
}
