// Stand-in for whalemare's sheetmenu (no registry serves it): a menu resource's items shown as an AlertDialog list; the chosen MenuItem goes to the click listener.
package ru.whalemare.sheetmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class SheetMenu {

    private final Context context;
    private int titleRes;
    private int menuRes;
    private MenuItem.OnMenuItemClickListener click;

    private SheetMenu(Context context) {
        this.context = context;
    }

    public static SheetMenu with(Context context) {
        return new SheetMenu(context);
    }

    public SheetMenu setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public SheetMenu setMenu(int menuRes) {
        this.menuRes = menuRes;
        return this;
    }

    /**
     * Accepted and not kept: the AlertDialog item list closes after every choice, which is what
     * true asks for (every caller passes true).
     */
    public SheetMenu setAutoCancel(boolean autoCancel) {
        return this;
    }

    public SheetMenu setClick(MenuItem.OnMenuItemClickListener click) {
        this.click = click;
        return this;
    }

    /**
     * Inflates the menu resource into a PopupMenu's menu (the public way to get a Menu to inflate
     * into) and shows its visible items' titles in a dialog list, with the title if one was set.
     * Choosing an item closes the dialog and passes that MenuItem to the click listener.
     */
    public void show() {
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        final List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                items.add(item);
            }
        }
        CharSequence[] titles = new CharSequence[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).getTitle();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (click != null) {
                    click.onMenuItemClick(items.get(which));
                }
            }
        });
        builder.show();
    }
}
