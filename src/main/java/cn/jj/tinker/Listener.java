package cn.jj.tinker;

/**
 * 补丁管理器监听接口
 */
public interface Listener
{
	/**
	 * 补丁合并成功
	 * 
	 * @param needKill 是否需要杀死进程
	 */
	void onPatchSuccess(boolean needKill);
	
	/**
	 * 补丁合并失败
	 * 
	 * @param errInfo 错误原因
	 */
	void onPatchFailure(String errInfo);
	
	/**
	 * 补丁加载成功
	 */
	void onLoadSuccess();
	
	/**
	 * 补丁加载失败
	 * 
	 * @param errInfo 错误原因
	 */
	void onLoadFailure(String errInfo);
}
