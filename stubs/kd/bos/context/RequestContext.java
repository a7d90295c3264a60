/*
 * Stand-in for the host platform's RequestContext: holds the tenant of the current thread's
 * request, made on first use. The platform sets the tenant for each request; here the caller does.
 */
package kd.bos.context;

public class RequestContext {

    private static final ThreadLocal<RequestContext> current = ThreadLocal.withInitial(RequestContext::new);

    private String tenantId;

    public static RequestContext get() {
        return current.get();
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
