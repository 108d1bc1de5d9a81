// Stand-in for the PPAPI HTTP layer's listener with empty onStart/onFinish.
package top.onehundred.ppapi;

public abstract class APIListener implements PPAPIListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
