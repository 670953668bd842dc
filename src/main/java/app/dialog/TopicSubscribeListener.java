/*
 * Each successful subscribe adds its topic to the handler's subscribed list; when that list
 * reaches the topic list's size, it is registered and the all-subscribed flag and topic version
 * are saved.
 */
package app.dialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TopicSubscribeListener implements OnCompleteListener<Void> {

    public final EngineHandler handler;
    public final String topic;

    public TopicSubscribeListener(EngineHandler handler, String topic) {
        this.handler = handler;
        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {

        if (task.isSuccessful()) {

            handler.subscribedTopics.add(topic);
            // Compares sizes only: with 3 topics, the third success completes it, while a failed
            // task adds nothing and keeps the count short.
            if (handler.topics.size() == handler.subscribedTopics.size()) {
                System.out.println("task successfull for all topics");

                handler.registerAllTopics(handler.subscribedTopics);
                handler.prefs.setAllSubscribeTopics(true);
                handler.prefs.setTopicAppVersion(handler.versionTopic);
            }
            System.out.println("Subscribed to " + topic + " topic");
        } else {
            System.out.println("Failed to subscribe to " + topic + " topic");
        }
    }
}
