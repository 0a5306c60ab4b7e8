// Stand-in for EaseUI's (com.hyphenate.easeui) EaseUserUtils: the nick names and avatar URLs the
// chat screen shows for each chat account.
package com.hyphenate.easeui.utils;

import java.util.HashMap;
import java.util.Map;

public class EaseUserUtils {
    private static final Map<String, String> NICK_NAMES = new HashMap<>();
    private static final Map<String, String> AVATARS = new HashMap<>();

    public static void setLocalUserNickName(String username, String nickName) {
        NICK_NAMES.put(username, nickName);
    }

    public static void setLocalUserAvatarUrl(String username, String avatarUrl) {
        AVATARS.put(username, avatarUrl);
    }

    /** The nick name set for the account, else the account itself. */
    public static String getUserNickName(String username) {
        String nick = NICK_NAMES.get(username);
        return nick == null || nick.isEmpty() ? username : nick;
    }

    public static String getUserAvatarUrl(String username) {
        return AVATARS.get(username);
    }
}
