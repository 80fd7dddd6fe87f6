package com.norvitec.smartlife.data.model.request;

import java.util.List;

/**
 * The home service tabs the user keeps, in order.
 */
public class FavModulesRequest {

    private List<String> modules;

    public FavModulesRequest(List<String> modules) { this.modules = modules; }

    public List<String> getModules() { return modules; }
}
