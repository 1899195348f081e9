package cafebabe;

/**
 * Common base of the skill-card data beans read from JSON (EnvSkillCardData extends it). The beans
 * hold all their fields themselves; nothing reads a member of this type.
 */
public class BaseData {
}
