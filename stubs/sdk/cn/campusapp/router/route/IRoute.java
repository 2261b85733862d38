// Stand-in of the AndRouter library (cn.campusapp.router): a route that Router.getRoute returns.
package cn.campusapp.router.route;

public interface IRoute {
    void open();
}
