package com.zenlefen.fittobe.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.helper.UserHelper;
import com.zenlefen.fittobe.network.RestApiError;
import com.zenlefen.fittobe.network.api.MessageApi;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.Subscribe;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.SubscribesResponse;
import com.zenlefen.fittobe.network.response.UserResponse;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.util.callback.Callback;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in user, the index of the selected company and the unread message count. Also
 * starts the push service with the user's message topics.
 */
public class UserViewModel extends ViewModel {
    private UserRepository userRepository;
    private NewMessageRepository newMessageRepository;

    private MutableLiveData<Integer> selectedCompanyIndex = new MutableLiveData<>();
    private MutableLiveData<User> user = new MutableLiveData<>();
    private MutableLiveData<Integer> newMessage = new MutableLiveData<>();
    private MutableLiveData<RestApiError> error = new MutableLiveData<>();


    public MutableLiveData<Integer> getSelectedCompanyIndex() {
        return selectedCompanyIndex;
    }

    public MutableLiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<Integer> getNewMessage() {
        return newMessage;
    }


    public MutableLiveData<RestApiError> getError() {
        return error;
    }


    public UserViewModel(UserRepository userRepository, NewMessageRepository newMessageRepository) {
        this.userRepository = userRepository;
        this.newMessageRepository = newMessageRepository;
        user.setValue(userRepository.getUser());
    }

    public UserViewModel() {
        this(null, null);
    }


    /**
     * Returns the index of the user's current company in getCompanies(). If no company matches the
     * id, it falls back to 0, so the first company is chosen.
     */
    private int getCompanyPosition() {
        User user = userRepository.getUser();
        int selectedCompanyIndex = 0;
        List<Company> companies = user.getCompanies();
        for (int i = 0; i < companies.size(); i++) {
            // Both ids are unboxed first, because == on two Long objects compares references, not
            // values.
            if (companies.get(i).getId().longValue() == user.getCompanyId().longValue()) {
                selectedCompanyIndex = i;
                break;
            }
        }
        return selectedCompanyIndex;
    }


    /**
     * Does the same lookup as getCompanyPosition, but returns null when no company matches instead
     * of falling back to the first one.
     */
    public Company getCompany() {
        User user = userRepository.getUser();
        List<Company> companies = user.getCompanies();
        for (int i = 0; i < companies.size(); i++) {
            if (companies.get(i).getId().longValue() == user.getCompanyId().longValue()) {
                return companies.get(i);
            }
        }
        return null;
    }


    /**
     * When isRemote is true, the account is fetched again; if the fetch fails, the current value
     * is kept and nothing is reported. Otherwise the cached repository user is published again.
     * Both paths use postValue, so they may be called off the main thread.
     */
    public void updateUser(boolean isRemote) {
        if (isRemote) {
            userRepository.getAccount(new RestApiObserver<UserResponse>() {
                @Override
                public void onResponse(UserResponse userResponse) {
                    user.postValue(userResponse.getUser());
                }

                @Override
                public void onError(int code, Throwable t) {
                }
            });

        } else {
            user.postValue(userRepository.getUser());
        }
    }


    public void joinHomeTraining(Callback callback) {
        userRepository.getAccount(new RestApiObserver<UserResponse>() {
            @Override
            public void onResponse(UserResponse userResponse) {
                User user = userResponse.getUser();
                // setValue, unlike postValue, has to run on the main thread.
                UserViewModel.this.user.setValue(user);
                GlobalApplication.getInstance().getUserRepository().setUser(user);

                // The callback is called only when a home-training company exists. When there is
                // none, or the fetch fails, the callback is never called.
                Company company = UserHelper.getHomeTrainingCompany(user);
                if (company != null) {
                    // This changes the same user object that was just handed to the repository and
                    // the LiveData.
                    user.setCompanyId(company.getId());
                    selectCompanyByCurrentId();
                    callback.call(null);
                }
            }

            @Override
            public void onError(int code, Throwable t) {

            }
        });
    }


    private void requestSocialConnection() {
        userRepository.getSocialConnection();
    }


    public void setAndSaveCompanyId(Long id) {
        userRepository.setAndSaveUserCompany(id);
    }


    /**
     * Applies the company at getCompanyPosition() again. This also saves it, requests the social
     * connection and refreshes the unread count.
     */
    public Company selectCompanyByCurrentId() {
        int position = getCompanyPosition();
        return changeCompany(position);

    }


    /**
     * position must be a valid index into the user's companies, or get() throws.
     */
    public Company changeCompany(int position) {
        User user = userRepository.getUser();
        Company company = user.getCompanies().get(position);

        // The company is saved before setupNewMessageCount runs, because that method looks up the
        // count by the repository user's company id.
        userRepository.setAndSaveUserCompany(company.getId());

        selectedCompanyIndex.setValue(position);

        requestSocialConnection();
        setupNewMessageCount();

        return company;
    }




    /**
     * On success, the topics go to subscribeTopics before the observer is called. Both subscribeOn
     * and observeOn use new threads, so the observer never runs on the main thread.
     */
    public void requestTopics(Context context, RestApiObserver<SubscribesResponse> observer) {
        final GlobalApplication application = GlobalApplication.getInstance();
        application.getAppResourceComponent()
                .getRetrofit()
                .create(MessageApi.class)
                .getSubscribes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .doOnSuccess(new Consumer<SubscribesResponse>() {
                    @Override
                    public void accept(SubscribesResponse r) throws Exception {
                        subscribeTopics(context, r.getSubscribes());
                    }
                })
                .subscribe(observer);
    }

    /**
     * Works like the other overload, but first saves the company at selectedPosition as the
     * current company.
     */
    public void requestTopics(Context context, int selectedPosition, RestApiObserver<SubscribesResponse> observer) {
        UserRepository userRepository = this.userRepository;
        userRepository.setAndSaveUserCompany(userRepository.getUser().getCompanies().get(selectedPosition).getId());


        final GlobalApplication application = GlobalApplication.getInstance();
        application.getAppResourceComponent()
                .getRetrofit()
                .create(MessageApi.class)
                .getSubscribes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .doOnSuccess(new Consumer<SubscribesResponse>() {
                    @Override
                    public void accept(SubscribesResponse r) throws Exception {
                        subscribeTopics(context, r.getSubscribes());
                    }
                })
                .subscribe(observer);
    }

    /**
     * subscribes must not be null. An empty list produces an empty topic list. blockingGet returns
     * at once here because the source is an in-memory list.
     */
    public void subscribeTopics(Context context, List<Subscribe> subscribes) {
        List<String> topics = Observable.fromIterable(subscribes)
                .map(new Function<Subscribe, String>() {
                    @Override
                    public String apply(Subscribe subscribe) throws Exception {
                        return subscribe.getTopic();
                    }
                })
                .toList()
                .blockingGet();

        // getCompanyId() and getId() are unboxed below, so both must be non-null.
        User user = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().getUser();
        Intent persistentServiceIntent = new Intent(context, PersistentService.class);
        persistentServiceIntent.setAction("fittobe.persistentservice.action.START");
        persistentServiceIntent.putStringArrayListExtra("intent.extra.MQTT_TOPICS", new ArrayList<>(topics));
        persistentServiceIntent.putExtra("intent.extra.user.token", user.getToken());
        persistentServiceIntent.putExtra("intent.extra.user.company.id", user.getCompanyId().longValue());
        persistentServiceIntent.putExtra("intent.extra.user.id", user.getId().longValue());
        // Beacons are passed to the service as a JSON string.
        persistentServiceIntent.putExtra("intent.extra.user.beacons", new GsonBuilder().create().toJson(user.getBeacons()));


        context.startService(persistentServiceIntent);
    }

    /**
     * Posts the unread count for the current user and company, and also returns it.
     */
    public int setupNewMessageCount() {
        User user = userRepository.getUser();
        int count = newMessageRepository.getNewMessageCount(user.getId(), user.getCompanyId());
        newMessage.postValue(count);
        return count;
    }

    /**
     * Resets only when the last known count is above zero, and returns whether it reset. A null
     * count, meaning nothing was ever loaded, counts as nothing to clear. Because postValue is
     * asynchronous, getValue() can still return the previous count just after a post.
     */
    public boolean removeNewMessageCount() {
        Integer count = newMessage.getValue();
        if (count != null && count > 0) {
            User user = userRepository.getUser();
            newMessageRepository.resetNewMessageCount(user.getId(), user.getCompanyId());
            newMessage.postValue(0);
            return true;
        }
        return false;

    }


    /**
     * Falls back to the no-argument constructor unless both repositories were supplied.
     */
    static class Factory extends ViewModelProvider.NewInstanceFactory {
        private UserRepository userRepository;
        private NewMessageRepository newMessageRepository;


        public Factory(UserRepository userRepository, NewMessageRepository newMessageRepository) {
            this.userRepository = userRepository;
            this.newMessageRepository = newMessageRepository;
        }

        public Factory() {
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (userRepository == null || newMessageRepository == null)
                return (T) new UserViewModel();
            else
                return (T) new UserViewModel(userRepository, newMessageRepository);
        }
    }

}
