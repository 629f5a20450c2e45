/*
 * Tracks unread-message counts and a "shown" flag per user in a local key-value store. Keys end in
 * "_count" or "_show". saveNewGlobalMessage walks every stored key to bump all counts and hide all
 * flags at once.
 */
package com.zenlefen.fittobe.data.source;

import com.zenlefen.fittobe.data.source.local.NewMessageLocalDataSource;
import com.zenlefen.fittobe.di.scopes.AppScope;
import com.zenlefen.fittobe.util.LogUtils;

import java.util.Map;

@AppScope
public class NewMessageRepository {
    private static final String TAG = LogUtils.makeTag(NewMessageRepository.class);

    NewMessageLocalDataSource newMessageLocalDataSource;

    public NewMessageRepository(NewMessageLocalDataSource newMessageLocalDataSource) {
        this.newMessageLocalDataSource = newMessageLocalDataSource;
    }

    public void saveNewMessage(long companyId, long userId) {
        // Hands both keys to the data source, which updates the count and show entries for one
        // user together.
        newMessageLocalDataSource.saveNewMessage(getNewMessageCountPreferenceKey(companyId, userId), getMessageShowPreferenceKey(companyId, userId));
    }

    /**
     * Affects only keys already stored: a user with no entries yet gets nothing. For example,
     * unknown_7_count = 2 becomes 3, and unknown_7_show becomes false.
     */
    public void saveNewGlobalMessage() {
        Map<String, ?> map = newMessageLocalDataSource.getAll();
        for(String key : map.keySet()) {
            if(key.endsWith("_count")) {
                newMessageLocalDataSource.saveNewMessageCount(key, newMessageLocalDataSource.getNewMessageCount(key) + 1);
            } else if(key.endsWith("_show")) {
                newMessageLocalDataSource.saveMessageShow(key, false);
            }
        }
    }

    public int getNewMessageCount(long companyId, long userId) {
        return newMessageLocalDataSource.getNewMessageCount(getNewMessageCountPreferenceKey(companyId, userId));
    }

    public void resetNewMessageCount(long companyId, long userId) {
        newMessageLocalDataSource.saveNewMessageCount(getNewMessageCountPreferenceKey(companyId, userId), 0);
    }

    public void saveMessageShow(long companyId, long userId, boolean show) {
        newMessageLocalDataSource.saveMessageShow(getMessageShowPreferenceKey(companyId, userId), show);
    }

    public boolean isMessageShow(long companyId, long userId) {
        return newMessageLocalDataSource.isMessageShow(getMessageShowPreferenceKey(companyId, userId));
    }

    /**
     * The key uses only userId and ignores companyId, so userId 42 gives "unknown_42", and every
     * company shares one key per user.
     */
    private String getUserCompnayId(long companyId, long userId) {
        return "unknown_" + String.valueOf(userId);
    }

    private String getNewMessageCountPreferenceKey(long companyId, long userId) {
        return  getUserCompnayId(companyId, userId) + "_count";
    }

    private String getMessageShowPreferenceKey(long companyId, long userId) {
        return  getUserCompnayId(companyId, userId) + "_show";
    }
}
