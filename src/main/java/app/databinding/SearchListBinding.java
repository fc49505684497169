/*
 * Exposes a search list screen as public final fields: a custom app bar, header and footer cards,
 * a search text field, a list container, a progress bar, a RecyclerView and an empty-state
 * RelativeLayout. A subclass constructor supplies each view once, and ViewDataBinding takes only
 * the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.CustomProgressBar;
import religious.connect.app.plugins.MyAppBar;

public abstract class SearchListBinding extends ViewDataBinding {

  public final MyAppBar appBar;
  public final CardView headerCard;
  public final CardView footerCard;
  public final EditText searchInput;
  public final LinearLayout listContainer;
  public final CustomProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final RelativeLayout emptyContainer;

  /**
   * headerCard and footerCard are both CardViews, so only their position in this parameter list
   * tells them apart. A swapped call still compiles.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, MyAppBar appBar
      , CardView headerCard
          , CardView footerCard
              , EditText searchInput
                  , LinearLayout listContainer
                      , CustomProgressBar progressBar
                          , RecyclerView recyclerView
                              , RelativeLayout emptyContainer
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerCard =  headerCard;
    this.footerCard =  footerCard;
    this.searchInput =  searchInput;
    this.listContainer = listContainer;
    this.progressBar = progressBar;
    this.recyclerView =  recyclerView;
    this.emptyContainer = emptyContainer;
  }

}
