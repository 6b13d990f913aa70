package cc.taldetec.android.roxandroid.ui.ptrlayout;

/**
 * 下拉刷新Header接口，所有的Header都需要实现这个接口。<br>
 *
 */
@SuppressWarnings("unused")
public interface IPtrHeaderView {
}
