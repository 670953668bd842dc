/*
 * Wraps one topic name, serialized under "topicName" as a TopicsRequest element.
 */
package app.server.request;

import com.google.gson.annotations.SerializedName;

public class Topic {

    /**
     * Topic name.
     */
    @SerializedName("topicName")
    public String topicName;

    public Topic(String topicName) {
        this.topicName = topicName;
    }
}
