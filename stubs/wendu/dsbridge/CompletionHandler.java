// Stand-in of DSBridge's CompletionHandler (not served): the interface alone, the members called.
package wendu.dsbridge;

/**
 * DSBridge's own CompletionHandler also declares complete() with no value and setProgressData(T);
 * this stub has only complete(T).
 */
public interface CompletionHandler<T> {

    void complete(T retValue);
}
