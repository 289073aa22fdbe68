/*
 * Describes one HTTP call declared by a reflected Method. ServiceMethodBuilder reads the method's
 * annotations, generic parameter types and parameter annotations. As parsing proceeds it collects
 * the HTTP verb, relative URL, URL placeholder names and flags. The ServiceMethod constructor then
 * copies those results into final fields. parseHttpMethodAndPath must succeed at most once per
 * builder, because a second HTTP method is rejected. Problems are reported through Utils errors
 * tied to the method or to a parameter index.
 */
package com.android.launcher3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import okhttp3.Headers;

public final class ServiceMethod {
    @Nullable
    public final BodyType body;
    public final String httpMethod;
    @Nullable
    public final Headers headers;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final Method method;
    public final boolean isSuspend;
    public final ParameterHandler<?>[] parameterHandlers;
    @Nullable
    public final String relativeUrl;
    public final ItemInfo2 returnType;

    /**
     * Mutable parse state; any field that no parse step sets stays at its default of null or
     * false.
     */
    public static final class ServiceMethodBuilder {
        /**
         * Valid parameter name: a letter followed by letters, digits, underscores or hyphens.
         */
        public static final Pattern PARAM_NAME_REGEX = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");
        /**
         * Matches a {name} placeholder and captures the name in group 1, so "users/{id}" yields
         * id.
         */
        public static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");

        public boolean isEncoded;
        public boolean isFormEncoded;
        public boolean isMultipart;
        public boolean isSuspend;
        public final Method method;
        public final Annotation[] methodAnnotations;
        public final Retrofit retrofit;
        public boolean gotPart;
        @Nullable
        public String httpMethod;
        public boolean hasBody;
        public boolean isAsynchronous;
        @Nullable
        public Headers headers;
        public boolean hasRequestBody;
        @Nullable
        public BodyType body;
        @Nullable
        public LinkedHashSet relativeUrlParamNames;
        @Nullable
        public String relativeUrl;
        public final Type[] parameterTypes;
        public final Annotation[][] parameterAnnotations;
        @Nullable
        public ParameterHandler<?>[] parameterHandlers;
        public boolean gotBody;
        public boolean gotField;
        public boolean gotPath;
        public boolean gotUrl;

        public ServiceMethodBuilder(Retrofit retrofit, Method method) {
            this.retrofit = retrofit;
            this.method = method;
            methodAnnotations = method.getAnnotations();
            parameterTypes = method.getGenericParameterTypes();
            parameterAnnotations = method.getParameterAnnotations();
        }

        /**
         * Maps each of the eight primitive class objects to its wrapper class; any other type,
         * including void and reference types, is returned unchanged.
         */
        public static Class<?> boxIfPrimitive(Class<?> type) {
            if (Boolean.TYPE == type) {
                return Boolean.class;
            } else if (Byte.TYPE == type) {
                return Byte.class;
            } else if (Character.TYPE == type) {
                return Character.class;
            } else if (Double.TYPE == type) {
                return Double.class;
            } else if (Float.TYPE == type) {
                return Float.class;
            } else if (Integer.TYPE == type) {
                return Integer.class;
            } else if (Long.TYPE == type) {
                return Long.class;
            } else if (Short.TYPE == type) {
                return Short.class;
            } else {
                return type;
            }
        }

        /**
         * Records the verb and path, and bodyAllowed becomes gotBody. An empty path leaves
         * relativeUrl and relativeUrlParamNames null.
         */
        public final void parseHttpMethodAndPath(String methodName, String path, boolean bodyAllowed) {
            // A second call fails and names both verbs, so each method can declare only one.
            if (httpMethod != null) {
                throw Utils.methodError(method, (Throwable)null, "Only one HTTP method is allowed. Found: %s and %s.", httpMethod, methodName);
            } else {
                httpMethod = methodName;
                gotBody = bodyAllowed;
                if (!path.isEmpty()) {
                    // Position of '?' where the query string starts
                    int queryIndex = path.indexOf(63);
                    Pattern urlPattern = PARAM_URL_REGEX;
                    // A '?' at the very end leaves an empty query and is skipped; "a?b={x}" checks
                    // "b={x}" and fails.
                    if (queryIndex != -1 && queryIndex < path.length() - 1) {
                        String query = path.substring(queryIndex + 1);
                        if (urlPattern.matcher(query).find()) {
                            throw Utils.methodError(method, (Throwable)null, "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.", query);
                        }
                    }

                    relativeUrl = path;
                    Matcher matcher = urlPattern.matcher(path);
                    LinkedHashSet paramNames = new LinkedHashSet<>();

                    // Scans the whole path, so "{a}/x/{b}/{a}" gives the names a and b.
                    while (matcher.find()) {
                        paramNames.add(matcher.group(1));
                    }

                    relativeUrlParamNames = paramNames;
                }
            }
        }

        /**
         * Rejects parameter types that contain a type variable or wildcard, and reports the
         * parameter's index.
         */
        public final void checkParameterType(int index, Type type) {
            if (Utils.hasUnresolvableType(type)) {
                throw Utils.parameterError(method, index, "Parameter type must not include a type variable or wildcard: %s", type);
            }
        }
    }

    /**
     * The return type info comes from the retrofit object rather than from the method itself.
     */
    public ServiceMethod(ServiceMethodBuilder builder) {
        method = builder.method;
        returnType = builder.retrofit.returnTypeInfo;
        httpMethod = builder.httpMethod;
        relativeUrl = builder.relativeUrl;
        headers = builder.headers;
        body = builder.body;
        // Takes the gotBody flag that parseHttpMethodAndPath sets from bodyAllowed.
        hasBody = builder.gotBody;
        isFormEncoded = builder.isFormEncoded;
        isMultipart = builder.isMultipart;
        parameterHandlers = builder.parameterHandlers;
        isSuspend = builder.isSuspend;
    }
}
