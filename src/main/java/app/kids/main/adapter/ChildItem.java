package app.kids.main.adapter;

/**
 * One row of the child list: its title and icon, whether it needs PRO, and the page it opens.
 */
public class ChildItem {

    public String title;
    public int icon;
    public boolean proOnly;
    public String pageName;
}
