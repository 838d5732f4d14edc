// Stand-in for the User Messaging Platform's internal component base (eventloop.BaseController).
package eventloop;

public abstract class BaseController {
}
