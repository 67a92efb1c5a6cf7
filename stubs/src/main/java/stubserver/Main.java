// Stands in for the app's backend: starts the stand-in server and prints its base URL.
package stubserver;

public final class Main {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        System.out.println(server.start());
        Thread.currentThread().join();
    }
}
