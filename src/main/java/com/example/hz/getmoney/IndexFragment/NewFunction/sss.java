/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.example.hz.getmoney.IndexFragment.NewFunction;

class sss {
}
