/*
 * Carries isAgent and agentType as strings, with no logic.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

public class IsAgent {

    public String isAgent;
    public String agentType;
}
