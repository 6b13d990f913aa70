/*
 * View contract; setupView is called before doStart by both MVP base classes.
 */
package cc.taldetec.android.mvp;

public interface IView {
    void setupView();
}
