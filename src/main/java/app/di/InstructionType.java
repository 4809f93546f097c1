package app.di;

/** The Huawei ultra-power-saving instruction screens (moved out of the Compose copy that HuaweiUltraPowerPresenter nested it in). */
public enum InstructionType {
    ULTRA_POWER_INTRODUCTION,
    ULTRA_POWER_FOLLOW_UP
}
