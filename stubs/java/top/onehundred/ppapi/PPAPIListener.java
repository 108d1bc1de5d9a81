// Stand-in for the PPAPI HTTP layer's listener (the real library is not served by any registry).
package top.onehundred.ppapi;

public interface PPAPIListener {
    void onStart();

    void onSuccess(String result);

    void onFail(int errCode, String errMessage);

    void onFinish();
}
