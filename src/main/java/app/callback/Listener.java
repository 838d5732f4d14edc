/*
 * Declares a nested generic callback that receives one Payload of T.
 */
package app.callback;

public interface Listener<T> {


    public interface Callback<T> {

        void deliver(Payload<T> payload);
    }


}
