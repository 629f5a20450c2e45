/*
 * Shows the movements returned by a search as a list of names, or a no-result message when there
 * are none. The search activity passes the list through the constructor, and the fragment reads it
 * once its view exists. The adapter builds a single row type that binds each movement's name.
 */
package com.zenlefen.fittobe.ui.main.analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentPullRefreshBinding;
import com.zenlefen.fittobe.databinding.ViewholderSearchResultBinding;
import com.zenlefen.fittobe.network.model.Movement;
import com.zenlefen.fittobe.ui.BaseFragment;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment {

    FragmentPullRefreshBinding binding;

    /**
     * The one-argument constructor replaces this default.
     */
    private List<Movement> movements = new ArrayList<>();

    /**
     * Used when the fragment is created without arguments, which keeps the empty default list.
     */
    public SearchResultFragment() {
    }

    public SearchResultFragment(List<Movement> movements) {
        this.movements = movements;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pull_refresh, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentPullRefreshBinding.bind(getView());

        // An empty result hides the list and shows the empty-search text in its place.
        if (CollectionUtils.isEmpty(movements)) {
            binding.pullToRefreshListView.setVisibility(View.GONE);
            binding.nodata.setVisibility(View.VISIBLE);
            binding.nodata.setText(getString(R.string.empty_search_result));
        } else {
            // Pulling from the end is enabled. The adapter goes on the refreshable view, the inner
            // list that the pull-to-refresh widget wraps.
            binding.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            binding.pullToRefreshListView.getRefreshableView().setAdapter(new SearchResultAdapter(movements));

        }
    }


    private static class SearchResultAdapter extends BaseRecyclerViewAdapter<Movement> {


        public SearchResultAdapter(List items) {
            super(items);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchResultViewHolder(parent, R.layout.viewholder_search_result);
        }


        @Override
        public int getItemViewType(int position) {
            // Every row reports type 0, so one holder layout serves all of them.
            return 0;
        }
    }


    static class SearchResultViewHolder extends BaseRecyclerViewHolder<ViewholderSearchResultBinding, Movement> {


        protected SearchResultViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }





        @Override
        public void onBindItemView(Movement data) {
            viewDataBinding.name.setText(data.getName());
        }

    }
}
