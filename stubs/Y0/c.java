// Stand-in for Google's transport runtime's shrunk work scheduler.
package Y0;

public interface c {
}
