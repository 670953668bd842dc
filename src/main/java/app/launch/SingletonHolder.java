/*
 * Creates one shared SingletonHolder lazily: getInstance checks the field, then rechecks it inside
 * a class lock so two threads racing past the first check do not both construct one.
 */
package app.launch;

public class SingletonHolder {
    public static SingletonHolder instance;
    public static SingletonHolder getInstance() {
        if (instance == null) {
            synchronized (SingletonHolder.class) {
                if (instance == null) {
                    instance = new SingletonHolder();
                }
            }
        }
        return instance;
    }
}
