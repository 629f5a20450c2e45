/*
 * Fetches the user's fitness companies on a background thread, keeps only those with a pay date,
 * and lists them with their membership period. If none remain, it opens ConnectFitnessActivity and
 * closes itself. The content view and binding are created only in setupUI once a non-empty result
 * arrives, so the screen stays blank and binding stays null until then. A network error shows a
 * dialog whose button finishes the activity.
 */
package com.zenlefen.fittobe.ui.navigation.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityMyFitnessBinding;
import com.zenlefen.fittobe.databinding.ViewholderMyFitnessCenterBinding;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.api.CompanyApi;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.response.CompaniesResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MyFitnessActivity extends BaseActivity
{
	private static final String TAG = LogUtils.makeTag(MyFitnessActivity.class);

	ActivityMyFitnessBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// No content view is set here. Layout and toolbar wait for the response in setupUI.
		requestMyCompany();
	}

	public void setupUI(List<Company> companies)
	{
		binding = DataBindingUtil.setContentView(this, R.layout.activity_my_fitness);
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
		setTitle(getString(R.string.my_fitness_center));

		binding.searchFitnessBtn.setOnClickListener(view -> {
			startActivity(new Intent(this, ConnectFitnessActivity.class));
			// Finishing here means going back from the connect screen does not return to this
			// list.
			finish();
		});

		binding.list.setAdapter(new CompanyAdapter(companies));
	}

	private void requestMyCompany()
	{
		GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(CompanyApi.class).getMyCompanies()
				.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RestApiObserver<CompaniesResponse>(this)
				{
					@Override
					public void onResponse(CompaniesResponse response)
					{
						List<Company> companies = response.getCompanies();
						// The first check skips filtering for a null or empty list. The filter
						// runs synchronously over the list, so blockingGet returns at once on the
						// main thread.
						if (CollectionUtils.isNotEmpty(companies))
						{
							// keep only companies the user has paid for
							companies = Observable.fromIterable(companies).filter(company -> StringUtils.isNotEmpty(company.getUserPayDate())).toList().blockingGet();
						}

						// Checked again because the filter can drop every entry. For example,
						// three companies with no pay date leave an empty list, and the user is
						// redirected.
						if (CollectionUtils.isNotEmpty(companies))
						{
							setupUI(companies);
						}
						else
						{
							startActivity(new Intent(MyFitnessActivity.this, ConnectFitnessActivity.class));
							finish();
						}
					}

					@Override
					public void onError(int code, Throwable e)
					{
						FDialog.showNetworkDialog(MyFitnessActivity.this, code, e, new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								finish();
							}
						});
					}
				});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int itemId = item.getItemId();

		if (itemId == android.R.id.home)
		{
			finish();
			return true;
		}

		return false;
	}

	/**
	 * Each position is its own view type, so holders are never recycled between positions, and
	 * only the last row keeps the bottom margin.
	 */
	private static class CompanyAdapter extends BaseRecyclerViewAdapter<Company>
	{
		public CompanyAdapter(List<Company> items)
		{
			super(items);
		}

		@Override
		public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			// view type is the position, so the last item gets a bottom margin
			if (viewType == getItemCount() - 1)
			{
				return new CompanyViewHolder(parent, R.layout.viewholder_my_fitness_center, 20);
			}

			return new CompanyViewHolder(parent, R.layout.viewholder_my_fitness_center);
		}

		@Override
		public int getItemViewType(int position)
		{
			return position;
		}
	}

	static class CompanyViewHolder extends BaseRecyclerViewHolder<ViewholderMyFitnessCenterBinding, Company>
	{
		protected CompanyViewHolder(ViewGroup parent, int layoutId)
		{
			super(parent, layoutId);
		}

		protected CompanyViewHolder(ViewGroup parent, int layoutId, int margin)
		{
			super(parent, layoutId);
			// The cast requires container to be the row's root view inside the RecyclerView.
			// Otherwise it throws ClassCastException.
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewDataBinding.container.getLayoutParams();
			// Only the bottom margin is set, converted from dp to pixels. The other sides are
			// reset to zero.
			params.setMargins(0, 0, 0, UIUtils.dpToIntPx(parent.getContext(), margin));
			viewDataBinding.container.setLayoutParams(params);
		}

		@Override
		public void onBindItemView(Company item)
		{
			viewDataBinding.name.setText(item.getBoxName());

			StringBuilder period = new StringBuilder();
			// Gives "pay date ~ end date", or the pay date followed by the "current" string when
			// the end date is empty.
			period.append(DateHelper.getDisplaySimpleDate(item.getUserPayDate()))
					.append(" ~ ")
					.append(StringUtils.isNotEmpty(item.getUserEndDate()) ? DateHelper.getDisplaySimpleDate(item.getUserEndDate()) : viewDataBinding.getRoot().
							getResources().getString(R.string.current));
			viewDataBinding.period.setText(period.toString());
		}
	}
}
