package com.cc.bb.module_mine.view.fragment;

import app.scope.builder.core.chain.runner.ScopeBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of the Mine tab's step-1 withdraw (launched by unnamed.WithdrawClickListener
 * in the fragment's lifecycle scope): runs the chain of checks the click built.
 */
public final class MineFragment$withdraw5Step1$$inlined$runner$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ScopeBuilder builder;

    public MineFragment$withdraw5Step1$$inlined$runner$1(ScopeBuilder builder, Continuation<?> completion) {
        this.builder = builder;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return builder.run((Continuation) continuation);
    }
}
