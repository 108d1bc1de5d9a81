/*
 * Holds a picture string and a title string as public fields, with no behavior.
 */
package com.example.hz.getmoney.welcome;

public class Open {
    public String picture;
    public String title;
}
