package app.notify.click;

/**
 * A type4 message: posted as a notification, like type1.
 */
public class Type4Action extends Type1Action {
}
