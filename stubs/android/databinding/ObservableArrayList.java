/*
 * Stand-in for the data-binding runtime library (com.android.databinding:library 3.x, not served
 * here): an ArrayList that tells its observers of the items added to it.
 */
package android.databinding;

import java.util.ArrayList;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private transient CallbackRegistry<OnListChangedCallback, ObservableList<T>, Void> mCallbacks;

    @Override
    @SuppressWarnings("rawtypes")
    public synchronized void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList<T>, Void>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList<T> sender,
                        int start, Void unused) {
                    callback.onItemRangeInserted(sender, start, 1);
                }
            });
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Only add(T) notifies observers in this stub; add at an index, addAll, set, remove and clear
     * stay silent, unlike the library class, which reports each of them.
     */
    @Override
    public boolean add(T item) {
        super.add(item);
        CallbackRegistry<OnListChangedCallback, ObservableList<T>, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, size() - 1, null);
        }
        return true;
    }
}
