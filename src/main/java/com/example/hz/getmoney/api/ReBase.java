/*
 * Envelope that BaseAPI.filterOutput parses each reply into; code decides whether data or msg is
 * used.
 */
package com.example.hz.getmoney.api;

/**
 * 服务器返回的基础数据对象
 */
public class ReBase {
    public String code;
    public String data;
    public String msg;
}
