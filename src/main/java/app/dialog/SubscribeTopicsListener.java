/*
 * Runs after a topic subscribe task completes, logging the topic and having the handler register
 * its whole topics list.
 */
package app.dialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SubscribeTopicsListener implements OnCompleteListener<Void> {

    public final EngineHandler handler;
    public final String topic;


    public SubscribeTopicsListener(EngineHandler handler, String topic) {
        this.handler = handler;
        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {

        System.out.println("EngineHandler.createTopics subscribeTopic " + topic);
        // Runs whether or not the task succeeded, and passes the full list rather than this one
        // topic.
        handler.registerAllTopics(handler.topics);
    }
}
