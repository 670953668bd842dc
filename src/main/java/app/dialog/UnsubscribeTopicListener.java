/*
 * Logs the topic once its unsubscribe task completes, whether or not it succeeded; the handler
 * argument is not stored.
 */
package app.dialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class UnsubscribeTopicListener implements OnCompleteListener<Void> {
   public final String topic;


    public UnsubscribeTopicListener(EngineHandler handler, String topic) {

        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {
        System.out.println("EngineHandler.createTopics unsubscribeTopic " + topic);
    }
}
