/*
 * Lets the user switch shop categories on and off in a list, then apply the choice. The dialog
 * works on the ShopCategoriesFilter kept in its arguments. Each switch flips its category's
 * enabled flag and posts CategoryFilterUpdated. The dialog's own subscriber reacts to the category
 * with id -1 by setting every category the same way and redrawing the list. Apply dismisses the
 * dialog and posts CategoriesFilterChanged carrying the edited filter.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.FilterableShopCategory;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ObjectUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.CircleImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

import org.greenrobot.eventbus.Subscribe;

public class ShopCategoriesFilterDialog extends Dialog {

    private static final String FILTER_KEY = "Filter";

    @Nullable
    @BindView(R.id.filter_categories)
    RecyclerView categoriesView;

    public static ShopCategoriesFilterDialog newInstance(ShopCategoriesFilter filterData) {
        Bundle bundle = new Bundle();
        // Stores the result of ObjectUtils.deepClone rather than the caller's object, and the
        // switches then act on the object held in the arguments.
        bundle.putParcelable(FILTER_KEY, ObjectUtils.INSTANCE.deepClone(filterData));

        ShopCategoriesFilterDialog dialog = new ShopCategoriesFilterDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onViewCreated, so filterData is ready by the time the adapter is attached.
        loadArguments(getArguments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoriesView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CategoriesAdapter();
        categoriesView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_categories_filter;
    }

    private void loadArguments(Bundle bundle) {
        if (bundle != null) {
            // Stays null if the key is absent; the adapter then reports zero rows.
            filterData = bundle.getParcelable(FILTER_KEY);
        }
    }

    @Nullable
    ShopCategoriesFilter filterData;

    private CategoriesAdapter adapter;

    private class CategoriesAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<CategoryViewHolder> {

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_shop_category_filter_item, parent, false);
            return new CategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int i) {
            if (filterData == null) return;

            FilterableShopCategory category = filterData.categories.get(i);

            holder.title.setText(MultiLang.getValue(category.categoryName));
            ViewUtils.showIfNotEmpty(holder.icon, category.imageUrl);
            holder.icon.setImageUrl(category.imageUrl);

            // Clears the listener before setChecked, so binding a recycled row, or rebinding after
            // notifyDataSetChanged, does not fire the previous row's listener and post an extra
            // event.
            holder.filterStatus.setOnCheckedChangeListener(null);
            holder.filterStatus.setChecked(category.isEnabled());
            holder.filterStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
                category.setEnabled(isChecked);

                // Posted on the event bus; onEvent in this dialog subscribes to this event type.
                new ShopEvents.CategoryFilterUpdated(category, isChecked).post();
            });
        }

        @Override
        public int getItemCount() {
            return filterData != null ? filterData.categories.size() : 0;
        }
    }

    @OnClick(R.id.apply_button)
    public void onApplyButtonClicked() {
        // Posts filterData, the same object the switches edited, so subscribers get the current on
        // and off states.
        dismiss();

        new ShopEvents.CategoriesFilterChanged(filterData).post();
    }

    @Subscribe
    public void onEvent(ShopEvents.CategoryFilterUpdated event) {
        FilterableShopCategory category = event.getCategory();

        // A category with id -1 switches all categories at once
        if (category != null && category.categoryId == -1 && filterData != null) {
            // Every category in the list takes the new state, including the id -1 entry if it is
            // listed; switching it off disables all of them.
            CollectionUtils.forEach(filterData.categories, category1 -> category1.setEnabled(event.isOn()));

            if (adapter != null) {
                // Redraws all switches to show the new states; because binding resets the listener
                // first, this does not post further events.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps the icon, name and switch views of one row so binding does not search the row layout
     * again.
     */
    private static class CategoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public CircleImageView icon;
        public TextView title;
        public SwitchCompat filterStatus;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.category_icon);
            title = itemView.findViewById(R.id.category_name);
            filterStatus = itemView.findViewById(R.id.category_enabled);
        }
    }
}
