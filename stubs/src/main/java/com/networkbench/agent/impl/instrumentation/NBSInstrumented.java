// Stand-in for the Tingyun/NetworkBench APM SDK (not served by any Maven registry): no-op hook, no monitoring.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface NBSInstrumented {
}
