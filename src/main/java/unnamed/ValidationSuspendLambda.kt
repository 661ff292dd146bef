package unnamed

/**
 * Runs a [ValidationTask] for [rule] in a new scope.
 */
suspend fun validateWithTask(
    viewModel: ValidationViewModel,
    rule: ValidationRule
) {
    // Unlike the other helpers, this goes through runScoped and does not pass viewModel
    // separately.
    runScoped(ValidationTask(viewModel, rule, null))
}

/**
 * Runs a [NotifyTask] for [name] on [viewModel].
 */
suspend fun notifyRule(
    viewModel: ValidationViewModel,
    name: ValidationRule
) {
    launchScoped(
        viewModel,
        NotifyTask(
            name, null,
            1
        )
    )
}

/**
 * Builds the callbacks for [rule] and runs a [ValidationBlock] with them on [viewModel].
 */
suspend fun runValidationBlock(
    viewModel: ValidationViewModel,
    rule: ValidationRule
) {
    val validator2 = ValidatorRefA(rule, 0)
    // ValidatorRefB at index 0 reaches the block only through refE; index 1 is passed directly.
    val validator  = ValidatorRefB(rule, 0)
    val validator3 = ValidatorRefB(rule, 1)
    val dispatcher   = LambdaDispatcher(rule, 17)
    val switchLambda = SwitchLambda(validator2, 5)
    val refE         = ValidatorRefE(validator, 15)
    val defaults     = DefaultValueProvider(8)
    val defaultFloat = FloatConstants.DEFAULT
    // A new holder per call, so results never carry over between runs.
    val holder       = ResultHolder()
    launchScoped(
        viewModel,
        ValidationBlock(
            defaults,
            holder,
            null,
            switchLambda,
            dispatcher,
            validator3,
            refE,
            null
        )
    )
}
