/*
 * A read-only pair of name and rmmodel; MatchIntelligentListActivity returns the rmmodel as its
 * result.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local;

public class MatchIntelligentBean {

    private String name;
    private String rmmodel;

    public String getName() { return name; }
    public String getRmmodel() { return rmmodel; }
}
