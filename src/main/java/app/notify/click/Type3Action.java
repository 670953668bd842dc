package app.notify.click;

/**
 * A type3 message: posted as a notification, like type1.
 */
public class Type3Action extends Type1Action {
}
