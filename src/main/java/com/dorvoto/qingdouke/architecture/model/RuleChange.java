/*
 * Wraps a list of Rule; getRules returns that list itself, or null.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.util.List;

public class RuleChange {
    private List<Rule> rules;

    public List<Rule> getRules() {
        return rules;
    }
}
