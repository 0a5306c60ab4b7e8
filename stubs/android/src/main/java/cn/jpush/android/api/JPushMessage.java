// Stand-in for JPush's (cn.jiguang.sdk:jpush) JPushMessage: the result of a tag or alias operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private final Set<String> tags;
    private final String alias;

    public JPushMessage(Set<String> tags, String alias) {
        this.tags = tags;
        this.alias = alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getAlias() {
        return alias;
    }
}
