/*
 * Contract for views that can be switched between focused and unfocused states.
 */
package com.example.hz.getmoney.IntegralFragment.choujiang;

public interface ItemView {
    public void setFocus(boolean focus);
}
