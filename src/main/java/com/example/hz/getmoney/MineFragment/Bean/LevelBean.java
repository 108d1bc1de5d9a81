/*
 * Serializable holder of four boolean flags, each false until set.
 */
package com.example.hz.getmoney.MineFragment.Bean;

import java.io.Serializable;

public class LevelBean implements Serializable {
    public boolean isShowDF;
    public boolean isShowJG;
    public boolean isShowFK;
    public boolean isShowGZ;
}
