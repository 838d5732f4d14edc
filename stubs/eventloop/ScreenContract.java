// Stand-in for the User Messaging Platform's internal component interface (eventloop.ScreenContract): i() gives the consent sub-component, k() the consent service.
package eventloop;

public interface ScreenContract {
    Object i();

    Object k();
}
