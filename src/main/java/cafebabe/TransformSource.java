package cafebabe;

/**
 * 同时作为T类型数据的消费者与R类型数据的生产者的接口
 *
 */
public interface TransformSource<T, R> extends DataConsumer<T>, DataProducer<R> { }
