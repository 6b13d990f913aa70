/*
 * Contract for a step that fills in an object, failing with any exception.
 */
package cc.taldetec.android.inject;

public interface IInjector {
    void inject(Object injectObj) throws Exception;
}
