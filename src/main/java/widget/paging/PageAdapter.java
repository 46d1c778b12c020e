package widget.paging;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for a paging adapter. It keeps no fields, so subclasses supply page creation and removal,
 * view matching, state saving and restoring, and the update callbacks.
 */
public abstract class PageAdapter {

    public PageAdapter() {
    }
    
    /**
     * Receives the container, the position and the object that was given for that page.
     */
    public abstract void destroyItem(ViewGroup viewGroup, int i, Object obj);
    
    public abstract void finishUpdate(ViewGroup container);
    
    public int getCount() {
        return -1;
    }

    /**
     * Returns the width of a page. The default width is 1.f.
     *
     * @return a floating point value representing the width of a page
     */
    public float getPageWidth() {
        return 1.f;
    }
    
    /**
     * Create the page for the given position.
     *
     * @param container The containing View in which the page will be shown
     * @param position The page position to be instantiated
     *
     * @return Returns an Object representing the new page.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Determines whether a page View is associated with a particular key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param view Page View to check for association with <code>object</code>.
     * @param object Object to check for association with <code>view</code>.
     * 
     * @return True if <code>view</code> is associated with the key object <code>object</code>.
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Restore any instance state associated with this adapter
     *
     * @param state State previously saved.
     * @param loader
     * a ClassLoader that should be used to instantiate any restored objects
     */
    public abstract void restoreState(Parcelable state, ClassLoader loader);

    /**
     * Save any instance state associated with this adapter
     *
     * @return Parcelable to save the adapter state that can later be restored
     *         by {@link #restoreState(Parcelable, ClassLoader)}.
     */
    public abstract Parcelable saveState();

    public abstract void startUpdate(ViewGroup container);

    public abstract void setPrimaryItem(ViewGroup container, int position,
            Object object);
    
    // Observers are not kept; registering has no effect.
    public void registerDataSetObserver(DataSetObserver observer) {
        synchronized(this) {
        }
    }
}
