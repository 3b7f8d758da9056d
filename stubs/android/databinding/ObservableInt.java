/*
 * Stand-in for the data-binding runtime library (com.android.databinding:library 3.x, not served
 * here): an int that tells its observers when it changes.
 */
package android.databinding;

public class ObservableInt extends BaseObservable {

    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
