package com.common.game.vo;

/** A row of StickyExampleAdapter: its name, its auditor line and the group (sticky) it belongs to. */
public class StickyBean {
    public String name;
    public String auditor;
    /** The group name; consecutive rows with the same sticky share one header. */
    public String sticky;
}
